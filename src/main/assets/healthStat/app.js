// Shared by the H5 pages: the native bridge (window.CallNative), backend calls with the user's token,
// the appCallBack messages the app sends, and a few render helpers.
var App = (function () {
  var token = null, handlers = {};

  document.write('<style>body{margin:0;font:15px sans-serif;color:#343C49;background:#F5F7FA}' +
    'header{display:flex;align-items:center;gap:12px;padding:14px 16px;background:#fff;font-size:17px;font-weight:bold}' +
    'header a{color:#01AEA8;text-decoration:none;font-weight:normal}section{margin:12px;padding:12px 16px;background:#fff;border-radius:8px}' +
    'h3{margin:0 0 8px;font-size:16px}.row{display:flex;justify-content:space-between;padding:8px 0;border-bottom:1px solid #ECEEF3}' +
    '.row:last-child{border-bottom:0}.muted{color:#90939A}.grid{display:grid;grid-template-columns:repeat(3,1fr);gap:8px}' +
    'button{padding:10px 4px;border:0;border-radius:8px;background:#ECF7F7;color:#01AEA8;font-size:14px}' +
    'button.main{width:100%;background:#01AEA8;color:#fff;margin-top:8px}.warn{color:#FF6363}</style>');

  function call(name, data) {
    if (!window.CallNative) return '';
    var arg = typeof data === 'string' ? data : JSON.stringify(data || {});
    return window.CallNative.invokeFun(name, arg) || '';
  }

  function param(name) { return new URLSearchParams(location.search).get(name) || ''; }

  // POST /api/health/<path> with the tc-token the app issued; resolves with the envelope's data
  function api(path, body, query) {
    token = token || call('getJwtToken');
    var url = call('getBaseUrl') + '/api/health/' + path + (query ? '?' + new URLSearchParams(query) : '');
    return fetch(url, {
      method: 'POST',
      headers: {'Content-Type': 'application/json', 'tc-token': token, 'os-type': '2', 'mp-domain': 'health'},
      body: JSON.stringify(body || {})
    }).then(function (r) { return r.json(); }).then(function (j) {
      if (j.errors && j.errors.length) {
        if (j.errors[0].errorCode === 'Sys.Api.AccessDenied') call('toLogin');
        throw new Error(j.errors[0].message || '请求失败');
      }
      return j.data;
    });
  }

  function on(action, fn) { handlers[action] = fn; }

  // The exam number given, else the latest exam's (the diet recommendation is made from one)
  function examNo(no) {
    return no ? Promise.resolve(no) : api('userPhyExamRecord/v2/listUserPhyExamRecord').then(function (list) {
      if (!list || !list.length) throw new Error('暂无体检记录');
      return list[0].phyExamNo;
    });
  }

  // The app sends one JSON string: {"action": ..., "data": ...}
  window.appCallBack = function (msg) {
    var m = msg;
    try { if (typeof m === 'string') m = JSON.parse(m); } catch (e) { return 'ERROR'; }
    var action = m.action || m.name, data = m.data !== undefined ? m.data : m.params;
    if (action === 'refreshToken') token = data;
    if (handlers[action]) handlers[action](data);
    else if (action === 'goBackByUser') call('closeH5');
    return 'OK';
  };

  function esc(s) {
    return String(s === null || s === undefined || s === '' ? '--' : s)
      .replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;');
  }

  function header(title, back) {
    var h = document.createElement('header');
    h.innerHTML = (back ? '<a href="javascript:App.call(\'closeH5\')">‹ 返回</a>' : '') + '<span>' + esc(title) + '</span>';
    document.body.appendChild(h);
  }

  function section(title) {
    var s = document.createElement('section');
    s.innerHTML = title ? '<h3>' + esc(title) + '</h3>' : '';
    document.body.appendChild(s);
    return s;
  }

  function rows(el, pairs) {
    el.innerHTML += pairs.map(function (p) {
      return '<div class="row"><span>' + esc(p[0]) + '</span><span class="muted">' + esc(p[1]) + '</span></div>';
    }).join('');
  }

  function fail(el) { return function (e) { el.innerHTML += '<p class="warn">' + esc(e.message) + '</p>'; }; }

  function open(href, title, params) { call('openH5', {href: href, params: params || '', title: title || ''}); }

  function user() { try { return JSON.parse(call('getUserInfo')) || {}; } catch (e) { return {}; } }

  function buttons(el, list) {
    var g = document.createElement('div');
    g.className = 'grid';
    list.forEach(function (b) {
      var btn = document.createElement('button');
      btn.textContent = b[0];
      btn.onclick = b[1];
      g.appendChild(btn);
    });
    el.appendChild(g);
  }

  // One monitoring item of kit/getKitPortrait (heart, spo, sleep, ...) with the Huawei authorization state
  function kitPage(title, key, fields) {
    header(title, true);
    var auth = section('华为运动健康');
    var st = {};
    try { st = JSON.parse(call('getHuaweiAuthorization')) || {}; } catch (e) {}
    if (st.fgOauth) rows(auth, [['授权状态', '已授权']]);
    else buttons(auth, [['去授权', function () { call('toHuaweiAuthorization'); }]]);
    var s = section(title);
    function load() {
      s.innerHTML = '<h3>' + esc(title) + '</h3>';
      api('kit/getKitPortrait').then(function (d) {
        var item = (d || {})[key];
        if (!item) { s.innerHTML += '<p class="muted">暂无数据</p>'; return; }
        rows(s, Object.keys(fields).map(function (k) {
          var f = fields[k];
          return typeof f === 'string' ? [f, item[k]] : [f[0], f[1](item[k])];
        }));
      }).catch(fail(s));
    }
    on('refresh', load);
    load();
  }

  return {call: call, param: param, api: api, on: on, esc: esc, header: header, section: section, rows: rows,
    fail: fail, examNo: examNo, open: open, user: user, buttons: buttons, kitPage: kitPage};
})();
